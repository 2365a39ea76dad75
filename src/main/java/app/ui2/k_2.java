package app.ui2;

/** The shape model type. */
public class k_2 {
}
