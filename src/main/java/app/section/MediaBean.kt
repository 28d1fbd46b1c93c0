/*
 * Row model for the sectioned media list. Passing only header makes a header row, and passing
 * tempMedia makes a media row.
 */
package app.section

import app.model.TempMedia
import com.chad.library.adapter.base.entity.SectionEntity

/** A day header (header set) or a kept medium of the media tab. */
class MediaBean(
    @JvmField val header: String,
    @JvmField val date: String = header,
    @JvmField val time: String = "",
    @JvmField val tempMedia: TempMedia? = null
) : SectionEntity {
    /**
     * Another name for tempMedia that returns the same reference.
     */
    val record: TempMedia? get() = tempMedia

    override fun isHeader() = tempMedia == null
}
