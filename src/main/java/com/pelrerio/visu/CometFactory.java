/*
 * Builds a Comet around the manager from Comet_ResourceManager.getManager(), with empty protocol,
 * context and port 0.
 */
package com.pelrerio.visu;

public class CometFactory implements ICometFactory {

    @Override
    public Comet createVisuServer() {
        
        Comet_ResourceManager manager = Comet_ResourceManager.getManager();

        return new Comet(manager);
        
    }

}
