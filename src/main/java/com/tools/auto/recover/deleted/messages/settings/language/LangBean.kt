package com.tools.auto.recover.deleted.messages.settings.language

/** One row of the language list: the locale tag, its own name, and whether it is the chosen one. */
data class LangBean(val code: String, val name: String, var selected: Boolean = false)
