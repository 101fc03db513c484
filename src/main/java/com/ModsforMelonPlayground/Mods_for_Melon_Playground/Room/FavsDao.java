/*
 * Room queries on the favs table keyed by item id; count, insert and delete together back the
 * favourite toggle.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.Room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface FavsDao {
    /** The number of stored rows with this id. */
    @Query("SELECT COUNT(*) FROM favs WHERE id = :id")
    int isFavorite(int id);

    /**
     * Uses Room's default abort strategy, so inserting an id that already exists throws.
     */
    @Insert
    void insert(MyFavs favs);

    @Query("DELETE FROM favs WHERE id = :id")
    void deleteById(int id);
}
