package unnamed;

import android.app.Application;

import sk.talberel.videocall.db.VideoCallDatabase;

/** The report dialog's model: the reported contact (set by the host), the chosen reason. */
public final class ReportViewModel extends SendResultViewModel {
    public CallInfo contact;
    public ReasonType reason = ReasonType.None;
    public final ContactDao contactDao;

    public ReportViewModel(Application application) {
        super(application);
        this.contactDao = VideoCallDatabase.getDatabase(application).getContactDao();
    }
}
