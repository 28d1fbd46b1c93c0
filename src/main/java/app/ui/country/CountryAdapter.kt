/*
 * Shows country plans as rows with a name, a dialing code prefixed by "+", and a flag image, and
 * narrows the rows by search text. The filter always searches allCountries, the full list passed
 * in, so each new constraint starts from every country and not from the previous result.
 * publishResults then replaces the adapter data with the matches. displayedCountries refers to the
 * same list as the adapter's initial data.
 */
package app.ui.country

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import bg.CountryPlan
import text.TextFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import imageload.FlagLoader
import app.logging.AppLog
import java.util.Locale
import android.annotation.SuppressLint

class CountryAdapter(
    data: MutableList<CountryPlan>,
    countries: List<CountryPlan>
) : BaseQuickAdapter<CountryPlan, BaseViewHolder>(R.layout.direct_item_country_layout, data), Filterable {

    @JvmField
    val displayedCountries: MutableList<CountryPlan> =
        data

    @JvmField
    val allCountries: List<CountryPlan> = countries

    override fun convert(helper: BaseViewHolder, item: CountryPlan) {
        item.let { country ->
            helper.setText(R.id.tv_name, country.name)
            helper.setText(
                R.id.tv_code,
                TextUtils.concat("+", country.code)
            )
            val imageView = helper.getView<ImageView>(R.id.iv_flag)
            val loader = FlagLoader.getInstance()
            val lowerCode = country.countryCode?.lowercase(Locale.US)
            loader.load(
                if (!TextUtils.isEmpty(country.countryCode)) {
                    TextFormat.join("file:///android_asset/flags/", lowerCode, ".webp")
                } else "file:///android_asset/flags/default_flag.webp"
            )
                .into(imageView)
        }
    }

    override fun getFilter(): Filter {
        return CountryFilter()
    }

    inner class CountryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults().apply {
                val filteredList = mutableListOf<CountryPlan>()
                AppLog.debug("on filter constraint = $constraint")
                // A null or empty constraint restores the full list.
                if (constraint.isNullOrEmpty()) {
                    filteredList.addAll(allCountries)
                } else {
                    // A country matches when the text appears inside its dialing code, country
                    // code or name, ignoring case in the default locale; typing "44" keeps a
                    // country with code 44 and any other whose code contains 44.
                    constraint.toString().let { filterPattern ->
                        allCountries.forEach { country ->
                            if (country.code.lowercase(Locale.getDefault()).contains(filterPattern.lowercase(Locale.getDefault()), false) ||
                                country.countryCode.lowercase(Locale.getDefault()).contains(filterPattern.lowercase(Locale.getDefault()), false) ||
                                country.name.lowercase(Locale.getDefault()).contains(filterPattern.lowercase(Locale.getDefault()), false)
                            ) {
                                filteredList.add(country)
                            }
                        }
                    }
                }
                values = filteredList
            }
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // If the results are not the expected list, the cast throws and the adapter shows an
            // empty list.
            try {
                val filteredList = results.values
                setNewData(filteredList as MutableList<CountryPlan>)
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
                setNewData(mutableListOf())
                notifyDataSetChanged()
            }
        }
    }
}
