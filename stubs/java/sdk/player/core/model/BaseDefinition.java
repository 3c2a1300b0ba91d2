// Stand-in for sdk.player.core (a player module that no served artifact holds): a video quality
// ("definition") with its code, titles, type and URLs.
package sdk.player.core.model;

import sdk.player.core.ShareDialog;

public class BaseDefinition {
    protected int odType;
    protected String definition;
    protected String definition_cn;
    protected int vodType;
    protected String picture;
    protected String url;
    protected String url_backup;

    public BaseDefinition() {
    }

    public BaseDefinition(int odType, String definition, int vodType, String primaryUrl, String accessKey) {
        this.odType = odType;
        this.definition = definition;
        this.vodType = vodType;
        this.url = primaryUrl;
    }

    public BaseDefinition(ShareDialog shareDialog, int odType) {
        this.odType = odType;
    }

    public BaseDefinition(ShareDialog shareDialog, String definition) {
        this.definition = definition;
    }
}
