package com.tools.auto.recover.deleted.messages.others.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A dashboard tile: its label comes from the layout, its action from the click listener set on it. */
class FeatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
