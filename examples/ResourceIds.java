import com.dalronix.recette.cake.BuildConfig;
import com.dalronix.recette.cake.R;

/**
 * Uses R and BuildConfig as the app's code does: a few resource ids by type
 * and name, one styleable lookup, and the DEBUG flag.
 */
public class ResourceIds {

    private static void print(String name, int id) {
        // Pads to eight hex digits so the leading package and type bytes stay visible, for example
        // 0x7f0b0001.
        System.out.printf("%s = 0x%08x%n", name, id);
    }

    public static void main(String[] args) {
        print("R.layout.activity_main", R.layout.activity_main);
        print("R.string.app_name", R.string.app_name);
        print("R.id.listRecipes", R.id.listRecipes);
        print("R.drawable.img00000001", R.drawable.img00000001);
        print("R.color.background", R.color.background);
        // Indexing the set with its offset yields the attr id, so this prints the same value as
        // the next line.
        print("R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]",
                R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]);
        print("R.attr.cameraZoom", R.attr.cameraZoom);
        System.out.println("BuildConfig.DEBUG = " + BuildConfig.DEBUG);
    }
}
