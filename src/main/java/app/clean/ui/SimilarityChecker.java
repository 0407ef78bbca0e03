package app.clean.ui;

public interface SimilarityChecker {
    void calculateImgSimilar(String str);

    boolean isSimilar(SimilarityChecker similarityChecker);
}
