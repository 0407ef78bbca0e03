package app.clean.ui;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 红包数据实体。
 * The table is named RedPackets, and each row is one received red packet.
 */
@Entity(tableName = "RedPackets", indices = {@Index(value = {"id",})})
public class RedPacketRecord implements Comparable<RedPacketRecord> {

    /**
     * 标识Id。
     */
    // Room assigns the id on insert while it is still 0.
    @PrimaryKey(autoGenerate = true)
    public int id = 0;

    /**
     * 红包来自平台。
     */
    @Nullable
    public String fromPlatform = null;

    /**
     * 红包来自用户。
     */
    @Nullable
    public String fromUser = null;

    /**
     * 保存时间。
     */
    public long dateTime = 0;

    @Override
    public int compareTo(RedPacketRecord o) {
        // Sorts newest first.
        return Long.compare(o.dateTime, this.dateTime);
    }
}
