package app.ads.core.base.splash.page;

import java.util.function.Consumer;

/**
 * Holds a page's PageContext once the host has given it (like an Optional): ifPresent(consumer) hands it
 * to the consumer when it is there, isPresent() says whether it is there.
 */
public class PageHolder {
    public PageContext page;

    /**
     * The consumer is raw, so it gets the PageContext as an Object and must cast it. Does nothing
     * while page is null.
     */
    public void ifPresent(Consumer consumer) {
        if (page != null) {
            consumer.accept(page);
        }
    }

    public boolean isPresent() {
        return page != null;
    }
}
