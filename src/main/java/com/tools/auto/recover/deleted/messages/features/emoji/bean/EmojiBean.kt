package com.tools.auto.recover.deleted.messages.features.emoji.bean

/** One row of the emoji screen. */
data class EmojiBean(@JvmField val emoji: String)
