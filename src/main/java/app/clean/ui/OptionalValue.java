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
}
