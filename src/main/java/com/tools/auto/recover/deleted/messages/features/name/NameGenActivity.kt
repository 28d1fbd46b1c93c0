/*
 * Shows a name generator screen that turns typed text, or a sample string at first, into a list of
 * name rows, each carrying left, middle and right parts. The layout is inflated and its views are
 * checked before the binding is built, and the binding must be set before any listener, observer
 * or populateNames call reads it. Taps on the three part buttons ask NameGenViewModel for new
 * parts. Its LiveData observers write each new part into the button and into every row already in
 * the adapter. Text edits rebuild the rows, and emojis from EmojiViewModel are inserted at the
 * cursor.
 */
package com.tools.auto.recover.deleted.messages.features.name

import adapters.NameAdapter
import ads.BannerActivity
import analytics.EventParams
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.getUserCurrentCountry
import androidx.room.getUserLang
import androidx.viewbinding.ViewBindings
import app.incognito.NavClickListener
import app.incognito.ToolbarClickListener
import app.ui.clicks.NavigationClickListener
import app.ui.dialog.LeftDialogFragment
import app.ui.dialog.MiddleDialogFragment
import com.flurry.android.FlurryAgent
import com.google.android.gms.internal.ads.NameVariants
import com.tools.auto.recover.deleted.messages.R
import databinding.ActivityNameGenBinding
import viewmodels.EmojiViewModel
import listeners.NameItemClickListener
import model.NameItem
import namegen.NameGenViewModel

class NameGenActivity : BannerActivity() {

    private lateinit var binding: ActivityNameGenBinding
    private val nameViewModel: NameGenViewModel by viewModels()
    private val insertViewModel: EmojiViewModel by viewModels()
    /**
     * Starts empty; populateNames fills it, first from the sample string and then from input.
     */
    private val adapter = NameAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The root is cast to ConstraintLayout further down, so a layout with another root type
        // fails there with ClassCastException.
        val root = layoutInflater.inflate(R.layout.activity_name_gen, null, false)

        // Looks up a required child view and fails with its resource name when it is missing.
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            val found: View? = ViewBindings.findChildViewById(root, id)
            // The cast to T is erased, so a view of the wrong type fails at the call site's
            // assignment, not here.
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        val btnBack = requireChild<AppCompatImageView>(R.id.btn_back)
        val btnEmoji = requireChild<AppCompatImageView>(R.id.btn_emoji)
        val btnLeft = requireChild<AppCompatTextView>(R.id.btnLeft)
        val btnMiddle = requireChild<AppCompatTextView>(R.id.btnMiddle)
        val btnRight = requireChild<AppCompatTextView>(R.id.btnRight)
        // This lookup and the others whose results are discarded only make onCreate fail early
        // when those views are absent from the layout.
        requireChild<ConstraintLayout>(R.id.input_layout)
        val ivInput = requireChild<AppCompatEditText>(R.id.iv_input)
        requireChild<ConstraintLayout>(R.id.name_block_layout)
        val recyclerView = requireChild<RecyclerView>(R.id.recycler_view)
        requireChild<ConstraintLayout>(R.id.toolbar)
        requireChild<AppCompatTextView>(R.id.tv_name_label)

        val layout = root as ConstraintLayout
        binding = ActivityNameGenBinding(
            layout,
            btnBack,
            btnEmoji,
            btnLeft,
            btnMiddle,
            btnRight,
            ivInput,
            recyclerView,
        )
        setContentView(layout)

        val eventName = "enter_page_name_gen"
        // Country and language are added to the params before the event is sent to Flurry.
        val params = EventParams.logAndCreate("global flu ev = $eventName")
        val country: String = getUserCurrentCountry()
        params["key_country"] = country
        val lang: String = getUserLang()
        params["key_lang"] = lang
        FlurryAgent.logEvent(eventName, params)

        binding.btnBack.setOnClickListener(NavClickListener(1, this))
        binding.btnEmoji.setOnClickListener(ToolbarClickListener(1, this))

        binding.btnLeft.setOnClickListener {
            this.binding.ivInput.run {
                nameViewModel.randomizeLeftName()
                requestFocus()
                // Puts the cursor at the end of the input; with "abc" it lands at 3, and with null
                // text it lands at 0.
                setSelection(text?.length ?: 0)
            }
        }
        binding.btnMiddle.setOnClickListener {
            this.binding.ivInput.run {
                nameViewModel.randomizeMiddleName()
                requestFocus()
                setSelection(text?.length ?: 0)
            }
        }
        binding.btnRight.setOnClickListener {
            this.binding.ivInput.run {
                nameViewModel.randomizeRightName()
                requestFocus()
                setSelection(text?.length ?: 0)
            }
        }

        // A long press opens the picker of that part.
        binding.btnLeft.setOnLongClickListener {
            LeftDialogFragment().show(supportFragmentManager, "left_dialog")
            true
        }
        binding.btnMiddle.setOnLongClickListener {
            MiddleDialogFragment().show(supportFragmentManager, "middle_dialog")
            true
        }
        binding.btnRight.setOnLongClickListener {
            NavigationClickListener(this, 1).onClick(it)
            true
        }

        // The emoji goes at selectionStart, so it lands where the cursor was last put, for example
        // at the end after a part button tap.
        insertViewModel.emojiSelected.observe(this) { emoji ->
            val start: Int = binding.ivInput.selectionStart
            binding.ivInput.editableText.insert(start, emoji)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Only taps on these two child ids reach NameItemClickListener.
        adapter.addChildClickViewIds(R.id.btn_share, R.id.btn_copy)

        adapter.onItemChildClickListener = NameItemClickListener(this)

        val sampleNames = getString(R.string.name_gen_sample)

        // Builds the list before any text is typed, using the button texts current at this point.
        populateNames(sampleNames)

        binding.ivInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(inputEditable: Editable?) {
                val input = inputEditable.toString()
                // Blank input such as "   " leaves the previous rows in place instead of clearing
                // the list.
                if (!input.isBlank()) {
                    populateNames(input)
                }
            }
        })

        // LiveData also delivers a value it already holds once the activity becomes active, so the
        // buttons and rows can update without a tap.
        nameViewModel.leftName.observe(this) { newName ->
            binding.btnLeft.text = newName

            // Rows are changed in place, so the list keeps its length and only needs a refresh.
            adapter.data.forEach { item ->
                item.left = newName
            }

            adapter.refreshItems(adapter.data.size)
        }
        nameViewModel.middleName.observe(this) { newName ->
            binding.btnMiddle.text = newName

            adapter.data.forEach { item ->
                item.middle = newName
            }

            adapter.refreshItems(adapter.data.size)
        }
        nameViewModel.rightName.observe(this) { newName ->
            binding.btnRight.text = newName

            adapter.data.forEach { item ->
                item.right = newName
            }

            adapter.refreshItems(adapter.data.size)
        }
    }

    private fun populateNames(text: String) {
        // The styled results come first and the marked results follow, so the indices run across
        // both: three styled and two marked give indices 0 to 4, with the marked rows at 3 and 4.
        val styledNames = NameVariants.styled(text)
        val markedNames = NameVariants.marked(text)
        val names = mutableListOf<String>()
        names.addAll(styledNames)
        names.addAll(markedNames)
        // Each new row copies the current button texts, so rows rebuilt after a part change keep
        // that part.
        val left = binding.btnLeft.text.toString()
        val middle = binding.btnMiddle.text.toString()
        val right = binding.btnRight.text.toString()

        val items = names.mapIndexed { index, name ->
            NameItem(index, name, left, middle, right)
        }
        // The new items replace the old ones, and then all of them are refreshed.
        adapter.setItems(items)
        adapter.refreshItems(names.size)

    }
}
