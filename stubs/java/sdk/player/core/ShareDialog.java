// Stand-in for sdk.player.core (a player module that no served artifact holds): the type that
// VideoDefinition's constructors take.
package sdk.player.core;

public class ShareDialog {
}
