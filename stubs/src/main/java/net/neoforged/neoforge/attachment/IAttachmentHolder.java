// Stand-in: only what sscary calls.
package net.neoforged.neoforge.attachment;

public interface IAttachmentHolder {
}
