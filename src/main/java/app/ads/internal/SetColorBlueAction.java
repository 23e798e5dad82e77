/*
 * Single shared color action aimed at ColorActionTarget.BLUE, reporting setColorBlue as its name;
 * the private constructor prevents other instances.
 */
package app.ads.internal;

public final class SetColorBlueAction extends ColorAction {

    public static final SetColorBlueAction instance = new SetColorBlueAction();

    private static final String colorBlueSetter = "setColorBlue";

    private SetColorBlueAction() {
        super(ColorActionTarget.BLUE);
    }

    @Override
    public String getName() {
        return colorBlueSetter;
    }
}
