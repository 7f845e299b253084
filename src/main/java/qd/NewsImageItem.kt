/*
 * Holds one image entry of a news item as read from JSON by Gson, mapping the keys image, id and
 * news_id onto private nullable fields. Only the image value has a getter. Equality, hashing and
 * the string form cover all three fields, so list comparisons in the enclosing item depend on
 * them.
 */
package qd

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewsImageItem(
    @field:SerializedName("image")
    private val image: String? = null,
    @field:SerializedName("id")
    private val id: Int? = null,
    @field:SerializedName("news_id")
    private val newsId: Int? = null
) : Serializable {
    fun getImage(): String? {
        return image
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsImageItem) return false
        if (image != other.image) return false
        if (id != other.id) return false
        if (newsId != other.newsId) return false
        return true
    }

    /**
     * Null fields count as 0. For example, image null, id 1 and newsId 2 give 31*(31*0+1)+2 = 33.
     */
    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (newsId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewsImageItem(image=$image, id=$id, newsId=$newsId)"
    }
}
