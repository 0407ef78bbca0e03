package app.clean.ui;

public interface RedPacketCountView extends ActivityProvider {

    void getRedPacketCountSuccess(int redPacketCount);

    void reportTag();
}
