package app.clean.ui;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 红包数据实体。
 */
@Entity(tableName = "RedPackets")
public class RedPacketRecord {

    /**
     * 标识Id。
     */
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

}
