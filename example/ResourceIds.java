/*
 * Prints three resource ids and the ptrMode entry of the PullToRefresh styleable array in hex, so
 * they can be checked against the values the app's code reads.
 */
import com.weltetro.businessclient.R;

/** Reads ids the way the app's code does; run after the build, see README.md. */
public class ResourceIds {

    public static void main(String[] args) {
        System.out.printf("R.layout.activity_main      = 0x%08x%n", R.layout.activity_main);
        System.out.printf("R.id.act_login_btn_login    = 0x%08x%n", R.id.act_login_btn_login);
        System.out.printf("R.string.app_name           = 0x%08x%n", R.string.app_name);

        // As obtainStyledAttributes(attrs, R.styleable.PullToRefresh) reads ptrMode.
        int[] pullToRefresh = R.styleable.PullToRefresh;
        // Indexing the array with the generated index should give the same value as
        // R.attr.ptrMode, and the line below prints both side by side.
        int ptrMode = pullToRefresh[R.styleable.PullToRefresh_ptrMode];
        System.out.printf("PullToRefresh[ptrMode]      = 0x%08x (R.attr.ptrMode = 0x%08x)%n", ptrMode, R.attr.ptrMode);
    }
}
