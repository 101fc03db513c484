/*
 * A row of the favs table; id is the primary key, so each feed item has at most one row.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A favourite feed item. */
@Entity(tableName = "favs")
public class MyFavs {
    @PrimaryKey
    public int id;
    public String title;
    public String image;
    public String url;
    public String category;
    public boolean favorite;
}
