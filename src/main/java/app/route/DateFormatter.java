/*
 * Returns the current date as a two-digit day, a comma, the short month name and a four-digit
 * year, using the device's default locale.
 */
package app.route;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
   public final String formatCurrentDate() {
      SimpleDateFormat sdf = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault());
      Date currentDate = new Date();
      String formatted = sdf.format(currentDate);
      Intrinsics.checkNotNullExpressionValue(formatted, "sdf.format(Date())");
      return formatted;
   }
}
