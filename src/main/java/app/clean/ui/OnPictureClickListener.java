package app.clean.ui;

public interface OnPictureClickListener {
    void onPictureClick(CompressedPicture picture, String text, int pIndex, int cIndex);
}
