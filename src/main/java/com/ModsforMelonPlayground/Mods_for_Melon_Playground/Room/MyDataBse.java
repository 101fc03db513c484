/*
 * Room database whose single favs table is stored in favorites.db. open builds it on the
 * application context, so no activity is held by it.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = MyFavs.class, version = 1, exportSchema = false)
public abstract class MyDataBse extends RoomDatabase {
    public abstract FavsDao favsDao();

    /** The favourite toggle queries on the click's thread. */
    public static MyDataBse open(Context context) {
        // This also lets FeedDetails call isFavorite inside onCreate on the main thread.
        return Room.databaseBuilder(context.getApplicationContext(), MyDataBse.class, "favorites.db")
                .allowMainThreadQueries()
                .build();
    }
}
