/*
 * Wraps one page of news results as parsed by Gson. It holds a response code and message, the
 * total page count and the list of NewsItem entries. Only the list has a getter. Equality and
 * hashing cascade through the list into each item and its images.
 */
package qd

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StoryResponse(
    @field:SerializedName("ResponseCode")
    private val responseCode: Int? = null,
    @field:SerializedName("data")
    private val data: List<NewsItem>? = null,
    @field:SerializedName("total_page")
    private val totalPage: Int? = null,
    @field:SerializedName("ResponseMessage")
    private val responseMessage: String? = null
) : Serializable {
    fun getData(): List<NewsItem>? {
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryResponse) return false
        if (responseCode != other.responseCode) return false
        // List equality is ordered, so the same items in a different order make two responses
        // unequal.
        if (data != other.data) return false
        if (totalPage != other.totalPage) return false
        if (responseMessage != other.responseMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = responseCode?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (totalPage?.hashCode() ?: 0)
        result = 31 * result + (responseMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label is ResponseStory, and the data list prints each item's DataItem text.
     */
    override fun toString(): String {
        return "ResponseStory(responseCode=$responseCode, data=$data, totalPage=$totalPage, responseMessage=$responseMessage)"
    }
}
