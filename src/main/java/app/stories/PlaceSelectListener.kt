/*
 * Callback that reports which NewsItem was chosen.
 */
package app.stories

import qd.NewsItem

interface PlaceSelectListener {
   fun onPlaceSelected(data: NewsItem)
}
