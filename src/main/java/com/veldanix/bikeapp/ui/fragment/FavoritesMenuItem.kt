/*
 * Passes the favorites label, looked up through the given context, and the big star icon to
 * SimpleListItem.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import com.veldanix.R

public class FavoritesMenuItem(
  public val context: Context,
) : SimpleListItem(context.getString(R.string.favorites),
    iconRes = R.drawable.ic_favorite_star_big)
