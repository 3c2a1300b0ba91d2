// Stand-in for GalleryFinal (cn.finalteam:galleryfinal, not on Maven Central): what one opening of the picker allows.
package cn.finalteam.galleryfinal;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class FunctionConfig {
    final int maxSize;
    final boolean enableCamera;
    final boolean selectOriginPic;
    final boolean cropSquare;
    final List<PhotoInfo> selected;

    private FunctionConfig(Builder b) {
        maxSize = b.maxSize;
        enableCamera = b.enableCamera;
        selectOriginPic = b.selectOriginPic;
        cropSquare = b.cropSquare;
        selected = b.selected;
    }

    public static class Builder {
        private int maxSize = 1;
        private boolean enableCamera;
        private boolean selectOriginPic;
        private boolean cropSquare;
        private List<PhotoInfo> selected = new ArrayList<>();

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            this.enableCamera = enable;
            return this;
        }

        /** The system picker offers no rotation; kept for the callers' configuration. */
        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setRotateReplaceSource(boolean replace) {
            return this;
        }

        /** The system picker offers no original-size preview; kept for the callers' configuration. */
        public Builder setEnableOrigin(boolean enable) {
            return this;
        }

        public Builder setSelectOriginPic(boolean selectOriginPic) {
            this.selectOriginPic = selectOriginPic;
            return this;
        }

        public Builder setSelected(List<PhotoInfo> selected) {
            this.selected = selected == null ? new ArrayList<PhotoInfo>() : selected;
            return this;
        }

        public Builder setCropSquare(boolean cropSquare) {
            this.cropSquare = cropSquare;
            return this;
        }

        /** Every crop is done at once without a preview; kept for the callers' configuration. */
        public Builder setForceCrop(boolean forceCrop) {
            return this;
        }

        public Builder setForceCropEdit(boolean forceCropEdit) {
            return this;
        }

        public Builder setHidenCropPreview(boolean hide) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
