/*
 * Cleans up the scan history after a scan that does not succeed. The SDK's own handling runs
 * first, then the history store is opened and searched for recent entries that have no image id
 * and are not pending. Each such entry loses its recent flag and is saved back.
 */
package fr.pelvitor.android.activity;

import com.syrano.sdk.activity.ScanActivity;
import com.syrano.sdk.core.model.classes.HistoryItem;
import com.syrano.sdk.core.model.classes.ImageScanResponse;
import com.syrano.sdk.core.model.enums.ImageScanReturnCodeType;
import com.syrano.sdk.core.sql.HistoryDataSource;
import com.syrano.sdk.fragments.SelectActionFragment;

import java.util.List;

public class OnPrintActivity extends ScanActivity {

    String TAG = OnPrintActivity.class.getSimpleName();
    private SelectActionFragment selectActionFragment;
    private HistoryDataSource dataSource;


    @Override
    public synchronized void onScanCompleted(ImageScanResponse scanResponse) {
        super.onScanCompleted(scanResponse);

        if (scanResponse.getReturnCode().getType() != ImageScanReturnCodeType.SUCCESS) {
            dataSource = HistoryDataSource.getInstance(this);
            dataSource.open();

            List<HistoryItem> historyItemList = dataSource.getAllRecentItems();

            for (int i = 0; i < historyItemList.size(); i++) {
                // An entry qualifies only when its image id is null or empty and it is not
                // pending. Entries that are still pending keep their recent flag.
                if ((historyItemList.get(i).getImageId() == null || historyItemList.get(i).getImageId().length() < 1) && !historyItemList.get(i).isPending()) {
                    historyItemList.get(i).setRecent(false);
                    dataSource.saveItem(historyItemList.get(i));
                }
            }
        }
    }
}
