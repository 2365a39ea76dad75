package X;

/** A damped spring (stiffness 1500, damping ratio 0.5) that pulls toward its rest position i. */
public final class f_2 {
    private static final double STIFFNESS = 1500;
    private static final double DAMPING_RATIO = 0.5;
    /** Rest position. */
    public double i;
    /** Value threshold: closer than this to i counts as there. */
    public double d = 0.00075;
    /** Velocity threshold, per second. */
    public double e = d * 62.5;

    public f_2(double restPosition) {
        this.i = restPosition;
    }

    /** The value and velocity after ms milliseconds of motion from value and velocity. */
    public c_2 a(double value, double velocity, long ms) {
        double seconds = ms / 1000d;
        double naturalFrequency = Math.sqrt(STIFFNESS);
        double dampedFrequency = naturalFrequency * Math.sqrt(1 - DAMPING_RATIO * DAMPING_RATIO);
        double displacement = value - i;
        double decay = Math.exp(-DAMPING_RATIO * naturalFrequency * seconds);
        double sinCoefficient = (DAMPING_RATIO * naturalFrequency * displacement + velocity) / dampedFrequency;
        double cos = Math.cos(dampedFrequency * seconds);
        double sin = Math.sin(dampedFrequency * seconds);
        double newDisplacement = decay * (displacement * cos + sinCoefficient * sin);
        double newVelocity = newDisplacement * -DAMPING_RATIO * naturalFrequency
                + decay * (-dampedFrequency * displacement * sin + dampedFrequency * sinCoefficient * cos);
        c_2 state = new c_2();
        state.a = (float) (newDisplacement + i);
        state.b = (float) newVelocity;
        return state;
    }
}
