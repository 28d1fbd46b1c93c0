/*
 * Handles a click for the repeater screen: it hides the keyboard, checks the text and count
 * fields, and writes the text repeated count times into the result view. Every kind goes to the
 * same branch, so target must always be a RepeaterActivity.
 */
package app.ui.listeners2

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import toast.ToastUtils

class ClickActionListener(private   val kind :Int,private  val target:Any):View.OnClickListener{
    override fun onClick(view: View?) {
        when(this.kind){

            else ->{
                val activity = this.target as RepeaterActivity
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(activity.binding.layoutRoot.windowToken, 0)

                val newLine = activity.binding.switchNewLine.isChecked
                // The text is trimmed, so input made only of spaces counts as empty, and leading
                // or trailing spaces are not repeated.
                val text = activity.binding.etText.text.toString().trim()
                if(TextUtils.isEmpty(text)){

                    activity.binding.etText.error = activity.getString(R.string.repeater_text_hint)
                    return
                }

                val countText: String = activity.binding.etNumbers.text.toString().trim()
                if (TextUtils.isEmpty(countText)){
                    activity.binding.etNumbers.error = activity.getString(R.string.repeater_numbers)
                    return

                }
                // When parsing fails the error is shown and the previous result stays. Negative
                // numbers give empty output.
                var limit = 0
                try {
                    limit = Integer.parseInt(countText)

                    // A count above 10000 is rejected with the limit tip, while 10000 itself is
                    // allowed.
                    if (limit > 10000) {
                        activity.binding.etNumbers.error = activity.getString(R.string.repeater_limit_tips)
                        return
                    }


                } catch (e: Exception) {
                    // parseInt throws for non-digits or for values beyond the Int range, such as
                    // 99999999999; in that case the tip also appears as a toast.
                    e.printStackTrace()
                    activity.binding.etNumbers.error = activity.getString(R.string.repeater_limit_tips)
                    ToastUtils.showToast(activity, R.string.repeater_limit_tips)
                    return
                }
                val builder = StringBuilder()
                // With newLine on, every copy is followed by a newline, the last one included:
                // text "ab" with count 3 gives "ab\nab\nab\n", while with newLine off it gives
                // "ababab".
                for (i in 0 until limit) {
                    builder.append(text)
                    if(newLine){
                        builder.append("\n")
                    }
                }

                activity.binding.tvResult.setText(builder.toString())


            }
        }
    }
}
