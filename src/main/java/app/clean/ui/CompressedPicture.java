package app.clean.ui;

public class CompressedPicture {
}
