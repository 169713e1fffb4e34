/*
 * Builds the codec menu tree under the given root. It holds a codec node with crle and jpeg
 * submenus, each with encode and decode commands plus a ? help entry, and one more ? entry on
 * codec itself. Each Node is created with its parent as the first argument and its command handler
 * last, and the locals are never read again.
 */
package com.veldanix.mob.codec.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.codec.shell.cmd.CRleDecodeCmd;
import com.veldanix.mob.codec.shell.cmd.CRleEncode;
import com.veldanix.mob.codec.shell.cmd.JpegDecodeCmd;
import com.veldanix.mob.codec.shell.cmd.JpegEncode;

public class CodecKshell {
    public CodecKshell(Node root, KLogger kLogger) {
        Node codecNode = new Node(root, "codec", "enter base codec menu", null);
        Node crleNode = new Node(codecNode, "crle", "enter base crle menu", null);
        Node jpegNode = new Node(codecNode, "jpeg", "enter base jpeg menu", null);


        // Both command handlers share the shell's logger, so their results and errors land in the
        // same output.
        Node encodeNode = new Node(crleNode, "encode", "[<rlefilename>]", "encode image file (jpg, png or bmp file)", new CRleEncode(kLogger));
        Node decodeNode = new Node(crleNode, "decode", "[<rlefilename>]", "decode rle image file", new CRleDecodeCmd(kLogger));
        Node listNode = new Node(crleNode, "?", "help", new ListContent(kLogger));


        Node jpegEncodeNode = new Node(jpegNode, "encode", "[<rlefilename>]", "encode image file to jpeg (jpg, png or bmp file)", new JpegEncode(kLogger));
        Node jpegDecodeNode = new Node(jpegNode, "decode", "[<rlefilename>]", "decode jpeg image file", new JpegDecodeCmd(kLogger));
        Node jpegListNode = new Node(jpegNode, "?", "help", new ListContent(kLogger));

        Node listNode2 = new Node(codecNode, "?", "help", new ListContent(kLogger));


    }
}
