/*
 * Holds one news entry parsed by Gson from JSON keys such as short_description, news_image and
 * news_url into private nullable fields. Coordinates stay as strings, so callers must parse them.
 * The fields locationName, isActive, description and id have no getters and are used only by
 * equals, hashCode and toString. The item is Serializable, so it can be passed whole, for instance
 * through the bundle builder's Serializable branch.
 */
package qd

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewsItem(
    @field:SerializedName("short_description")
    private val shortDescription: String? = null,
    @field:SerializedName("location_name")
    private val locationName: String? = null,
    @field:SerializedName("news_image")
    private val newsImage: List<NewsImageItem>? = null,
    @field:SerializedName("is_active")
    private val isActive: Int? = null,
    @field:SerializedName("latitude")
    private val latitude: String? = null,
    @field:SerializedName("header")
    private val header: String? = null,
    @field:SerializedName("description")
    private val description: String? = null,
    @field:SerializedName("id")
    private val id: Int? = null,
    @field:SerializedName("news_url")
    private val newsUrl: String? = null,
    @field:SerializedName("title")
    private val title: String? = null,
    @field:SerializedName("longitude")
    private val longitude: String? = null
) : Serializable {
    fun getShortDescription(): String? {
        return shortDescription
    }

    /**
     * The list may be null when the JSON omits news_image, and it is distinct from an empty list.
     */
    fun getNewsImage(): List<NewsImageItem>? {
        return newsImage
    }

    fun getLatitude(): String? {
        return latitude
    }

    fun getHeader(): String? {
        return header
    }

    fun getNewsUrl(): String? {
        return newsUrl
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Returns the same title field as getTitle.
     */
    fun getTitleText(): String? {
        return title
    }

    fun getLongitude(): String? {
        return longitude
    }

    /**
     * Compares every field, including the image lists, which compare element by element through
     * NewsImageItem.equals. Two items with all fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsItem) return false
        if (shortDescription != other.shortDescription) return false
        if (locationName != other.locationName) return false
        if (newsImage != other.newsImage) return false
        if (isActive != other.isActive) return false
        if (latitude != other.latitude) return false
        if (header != other.header) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (newsUrl != other.newsUrl) return false
        if (title != other.title) return false
        if (longitude != other.longitude) return false
        return true
    }

    /**
     * Folds the eleven fields in declaration order with factor 31, and a null field contributes 0.
     * It must use the same fields as equals so that equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = shortDescription?.hashCode() ?: 0
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (newsImage?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (newsUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    /**
     * The label printed is DataItem, not the class name, so log searches must use that text.
     */
    override fun toString(): String {
        return "DataItem(shortDescription=$shortDescription, locationName=$locationName, newsImage=$newsImage, isActive=$isActive, latitude=$latitude, header=$header, description=$description, id=$id, newsUrl=$newsUrl, title=$title, longitude=$longitude)"
    }
}
