// Stands for a Play services measurement internal (not served): the receiver of retrieved upload batches (AnalyticsTask kind 2).
package unnamed;

public class UploadBatch {
}
