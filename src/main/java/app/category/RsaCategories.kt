/*
 * Maps the three integer breakdown categories to schema values and to localized display names; any
 * value other than 0 or 1 falls back to Other.
 */
package app.category

import android.content.Context
import app.graphql.schema.BreakdownCategory
import com.veldanix.R

object RsaCategories {
    const val CATEGORY_ENGINE = 0
    const val CATEGORY_TIRE = 1
    const val CATEGORY_OTHER = 2

    /**
     * For example, 1 gives Tire, 0 gives Engine, and 2, -1 or 7 all give Other.
     */
    fun toCategory(category: Int): BreakdownCategory {
        return when (category) {
            1 -> BreakdownCategory.Tire
            0 -> BreakdownCategory.Engine
            else -> BreakdownCategory.Other
        }
    }

    /**
     * The array is in the order engine, tire, other, so each index equals the category constant it
     * names.
     */
    fun getCategoryNames(context: Context): Array<String> {
        return arrayOf(
            getCategoryName(context, CATEGORY_ENGINE),
            getCategoryName(context, CATEGORY_TIRE),
            getCategoryName(
                context, CATEGORY_OTHER
            )
        )
    }

    private fun getCategoryName(context: Context, category: Int): String {
        return when (category) {
            1 -> context.resources.getString(R.string.rsa_category_tire)
            0 -> context.resources.getString(R.string.rsa_category_engine)
            else -> context.resources.getString(R.string.rsa_category_other)
        }
    }


}
