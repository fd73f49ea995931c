import com.rallelia.buenabibliacatolica.R;

/** Uses the resource index as app code does: ids to hand to Android, and indexes into an attribute set. */
public class Example {

    public static void main(String[] args) {
        System.out.printf("layout activity_main: 0x%08x%n", R.layout.activity_main);
        System.out.printf("view toolbar: 0x%08x%n", R.id.toolbar);
        System.out.printf("string app_name: 0x%08x%n", R.string.app_name);

        int[] rounded = R.styleable.RoundedImageView;
        int borderWidth = R.styleable.RoundedImageView_border_width;
        int scaleType = R.styleable.RoundedImageView_android_scaleType;
        System.out.printf("RoundedImageView border_width at %d: 0x%08x%n", borderWidth, rounded[borderWidth]);
        System.out.printf("RoundedImageView android:scaleType at %d: 0x%08x%n", scaleType, rounded[scaleType]);
    }
}
