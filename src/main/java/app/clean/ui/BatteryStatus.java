package app.clean.ui;

public class BatteryStatus {

    public int level;
    public double temperature;

    public BatteryStatus(int level, double temperature) {
        this.level = level;
        this.temperature = temperature;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
}
