package app.clean.ui;

/**
 * One step of a batch: the picture and its place in the batch, counted from 1.
 */
public class CompressItem {
    /**
     * Counted from 1, so the last picture's position equals the batch size.
     */
    public int position;
    public CompressedPicture bean;

    public CompressItem(int position, CompressedPicture bean) {
        this.position = position;
        this.bean = bean;
    }
}
