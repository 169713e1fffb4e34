/*
 * Builds the places database with the three stepwise migrations registered;
 * fallbackToDestructiveMigration makes Room drop and recreate the tables, losing their data, when
 * no registered path reaches version 4.
 */
package com.brilabex.navi.persistence.data

import android.content.Context
import androidx.room.Room

object PlacesDatabaseBuilder {

    fun create(context: Context, name: String = PlacesDatabase.PLACES_DB_NAME): PlacesDatabase {
        return Room.databaseBuilder(context, PlacesDatabase::class.java, name)
            .addMigrations(PlacesDatabase.MIGRATION_1_2)
            .addMigrations(PlacesDatabase.MIGRATION_2_3)
            .addMigrations(PlacesDatabase.MIGRATION_3_4)
            .fallbackToDestructiveMigration()
            .build()
    }
}
