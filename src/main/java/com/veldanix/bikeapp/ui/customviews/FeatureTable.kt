package com.veldanix.bikeapp.ui.customviews

import android.view.Gravity
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.veldanix.R

/**
 * Fills a table with one row per feature: its name, then one mark per plan (column) telling
 * whether the plan includes it. Rows set before are replaced.
 */
class FeatureTable(private val table: TableLayout) {

    enum class FeatureState { Included, NotIncluded }

    /** states holds one entry per plan, in the order of the table's plan columns. */
    data class FeatureData(val name: String, val states: List<FeatureState>)

    fun setFeatures(features: List<FeatureData>) {
        table.removeAllViews()
        val context = table.context
        for (feature in features) {
            val row = TableRow(context)
            row.addView(TextView(context).apply { text = feature.name })
            for (state in feature.states) {
                row.addView(ImageView(context).apply {
                    setImageResource(
                        if (state == FeatureState.Included) R.drawable.ic_checkmark_with_circle
                        else R.drawable.ic_x_big
                    )
                    contentDescription = state.name
                    foregroundGravity = Gravity.CENTER
                })
            }
            table.addView(row)
        }
    }
}
