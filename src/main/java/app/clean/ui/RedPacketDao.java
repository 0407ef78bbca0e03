package app.clean.ui;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface RedPacketDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRedPackets(RedPacketRecord... data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRedPacket(RedPacketRecord data);

    @Delete
    void deleteRedPackets(RedPacketRecord... data);

    @Delete
    void deleteRedPacket(RedPacketRecord data);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateRedPackets(RedPacketRecord... data);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateRedPacket(RedPacketRecord data);

    @Query("SELECT * from RedPackets")
    Flowable<List<RedPacketRecord>> loadRedPackets();

    @Query("SELECT * FROM RedPackets WHERE fromUser == :fromUser")
    Flowable<List<RedPacketRecord>> loadRedPacketsByFromUser(String fromUser);

    @Query("SELECT * FROM RedPackets WHERE fromUser =:fromUser AND fromPlatform=:fromPlatform")
    Flowable<List<RedPacketRecord>> loadRedPacketsBy(int fromUser, int fromPlatform);

    @Query("SELECT * FROM RedPackets")
    RedPacketRecord[] loadAllRedPackets();

    @Query("SELECT * FROM RedPackets WHERE fromUser == :fromUser")
    RedPacketRecord[] loadAllRedPacketsByFromUser(String fromUser);

    @Query("SELECT * FROM RedPackets WHERE fromUser =:fromUser AND fromPlatform=:fromPlatform")
    RedPacketRecord[] loadAllRedPacketsBy(int fromUser, int fromPlatform);

    @Query("DELETE FROM RedPackets")
    void deleteAll();

    @Query("SELECT count() FROM RedPackets")
    Flowable<Integer> getRedPacketCount();

}
