/*
 * Defines two Compose font families from bundled font resources, each entry tying one file to the
 * weight and style it serves.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.veldanix.R

val Industry = FontFamily(
    Font(R.font.industry_thin, FontWeight.Thin),
    Font(R.font.industry_medium, FontWeight.Medium),
    Font(R.font.industry_book),
    Font(R.font.industry_bolditalic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.industry_black, FontWeight.Black),
    Font(R.font.industry_blackitalic, FontWeight.Black, FontStyle.Italic),
)
val Rajdhani = FontFamily(
    Font(R.font.rajdhani_medium, FontWeight.Medium),
    Font(R.font.rajdhani_bold, FontWeight.Bold),
)
