package unnamed;

/** The feedback choices in the order of the dialog's buttons; None before a choice. */
public enum SentimentState {
    None,
    Bad,
    Neutral,
    Good,
    Great
}
