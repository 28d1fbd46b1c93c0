package app.ui.listeners2

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import toast.ToastUtils

class ClickActionListener(private   val kind :Int,private  val data:Any):View.OnClickListener{
    override fun onClick(p0: View?) {
        when(this.kind){

            else ->{
                val v = this.data as RepeaterActivity
                (v.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(v.binding.layoutRoot.windowToken, 0)

                val flag = v.binding.switchNewLine.isChecked
                val s = v.binding.etText.text.toString().trim()
                if(TextUtils.isEmpty(s)){

                    v.binding.etText.error = v.getString(R.string.repeater_text_hint)
                    return
                }

                val s2: String = v.binding.etNumbers.text.toString().trim()
                if (TextUtils.isEmpty(s2)){
                    v.binding.etNumbers.error = v.getString(R.string.repeater_numbers)
                    return

                }
                // When parsing fails the error is shown and the previous result stays. Negative
                // numbers give empty output.
                var limit = 0
                try {
                    limit = Integer.parseInt(s2)

                    if (limit > 10000) {
                        v.binding.etNumbers.error = v.getString(R.string.repeater_limit_tips)
                        return
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    v.binding.etNumbers.error = v.getString(R.string.repeater_limit_tips)
                    ToastUtils.showToast(v, R.string.repeater_limit_tips)
                    return
                }
                val builder = StringBuilder()
                // With the switch on, each copy gets its own trailing newline; "ab" with 3 gives
                // "ab\nab\nab\n". Counts above 10000 were rejected above.
                for (i in 0 until limit) {
                    builder.append(s)
                    if(flag){
                        builder.append("\n")
                    }
                }

                v.binding.tvResult.setText(builder.toString())


            }
        }
    }
}
