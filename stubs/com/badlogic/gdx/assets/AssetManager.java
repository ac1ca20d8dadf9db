// Stand-in for libGDX (AssetManager): real-named alias of a.e.
package com.badlogic.gdx.assets;

public class AssetManager extends com.badlogic.gdx.a.e {
}
