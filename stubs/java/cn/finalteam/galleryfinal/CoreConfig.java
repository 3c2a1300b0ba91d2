// Stand-in for GalleryFinal (cn.finalteam:galleryfinal, not on Maven Central): the context the picker opens from and where taken
// photos go.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;

import java.io.File;

public class CoreConfig {
    final Context context;
    final File takePhotoFolder;
    final FunctionConfig functionConfig;

    private CoreConfig(Builder b) {
        context = b.context;
        takePhotoFolder = b.takePhotoFolder;
        functionConfig = b.functionConfig;
    }

    public static class Builder {
        private final Context context;
        private File takePhotoFolder;
        private FunctionConfig functionConfig;

        /**
         * The image loader and theme are dropped. GalleryFinal draws its own picker screens with
         * them, and none of those screens opens here.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public Builder setTakePhotoFolder(File takePhotoFolder) {
            this.takePhotoFolder = takePhotoFolder;
            return this;
        }

        /** The system picker scrolls by itself; kept for the callers' configuration. */
        public Builder setPauseOnScrollListener(AbsListView.OnScrollListener listener) {
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimation) {
            return this;
        }

        public Builder setCanSelectOriginPic(boolean canSelect) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
