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

    public void warmUpCycleA() {
        for (int i = 0; i < 59; i++) {
        }
    }

    public void warmUpCycleB() {
        for (int i = 0; i < 17; i++) {
        }
    }

    public void warmUpCycleC() {
        for (int i = 0; i < 21; i++) {
        }
    }

    public void warmUpCycleD() {
        for (int i = 0; i < 46; i++) {
        }
    }

    public void warmUpCycleE() {
        for (int i = 0; i < 97; i++) {
        }
    }

    public void warmUpCycleF() {
        for (int i = 0; i < 97; i++) {
        }
    }

    public void warmUpCycleG() {
        for (int i = 0; i < 45; i++) {
        }
    }

    public void warmUpCycleH() {
        for (int i = 0; i < 47; i++) {
        }
    }

    public void warmUpCycleI() {
        for (int i = 0; i < 80; i++) {
        }
    }
}
