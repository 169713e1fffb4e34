package com.veldanix.mob.resolver.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.resolver.shell.cmd.ClearFileCache;
import com.veldanix.mob.resolver.shell.cmd.GetAllBikeModelsCmd;
import com.veldanix.mob.resolver.shell.cmd.GetBikeModelByArticleIdCmd;
import com.veldanix.mob.resolver.shell.cmd.GetJsonCmd;
import com.veldanix.mob.resolver.shell.cmd.GetPngImageCmd;
import com.veldanix.mob.resolver.shell.cmd.ListCacheEntries;
import com.veldanix.mob.resolver.shell.cmd.ResolverDebugCmd;
import com.veldanix.mob.resolver.shell.cmd.ResolverStatesCmd;
import com.veldanix.mob.resolver.shell.cmd.StatusCmd;

/**
 * The "resolver" menu below rootNode: bike models, images, JSON resources and the status of the
 * backend, with the resolver's file cache and debug output.
 */
public class ResolverKshell {
    public ResolverKshell(Node rootNode, KLogger kLogger) {
        Node resolver = new Node(rootNode, "resolver", "enter backend resolver menu", null);
        new Node(resolver, "status", "get status of the backend", new StatusCmd(kLogger));
        new Node(resolver, "models", "[-v] [-b brand]", "get all bike models (of a brand)", new GetAllBikeModelsCmd(kLogger));
        new Node(resolver, "model", "-a articleId [-v]", "get bike model by article id", new GetBikeModelByArticleIdCmd(kLogger));
        new Node(resolver, "json", "<href>", "get json resource", new GetJsonCmd(kLogger));
        new Node(resolver, "png", "<href>", "get png image", new GetPngImageCmd(kLogger));
        new Node(resolver, "cache", "[<entry>]", "list file cache entries or show one", new ListCacheEntries(kLogger));
        new Node(resolver, "clear", "clear file cache", new ClearFileCache(kLogger));
        new Node(resolver, "states", "list internal states of the base URLs", new ResolverStatesCmd(kLogger));
        new Node(resolver, "debug", "[<true|false>]", "get/set resolver debug output", new ResolverDebugCmd(kLogger));
        new Node(resolver, "?", "help", new ListContent(kLogger));
    }
}
