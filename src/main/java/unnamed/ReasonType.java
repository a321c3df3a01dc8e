package unnamed;

/** The report reasons in the order of the dialog's radio buttons reason_1..reason_6. */
public enum ReasonType {
    None,
    Spam,
    Harassment,
    Nudity,
    Violence,
    FakeProfile,
    Other
}
