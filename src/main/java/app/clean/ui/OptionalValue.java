package app.clean.ui;

public class OptionalValue<M> {
    public final M optional;

    public OptionalValue(M val) {
        optional = val;
    }

    public boolean isEmpty() {
        return optional == null;
    }

    public M get() {
        return optional;
    }

    public void pauseShort() {
        for (int a = 0; a < 54; a++){
        }
    }

    public void pauseMedium() {
        for (int a = 0; a < 25; a++){
        }
    }
}
