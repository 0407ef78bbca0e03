package app.clean.ui;

import java.util.List;

public interface RedPacketListView extends ActivityProvider {

    void loadRedPacketsSuccess(List<RedPacketRecord> datas);

    void deleteOneRedPacketSuccess();

    void deleteAllSuccess();
}
