/*
 * Builds a Rights map from an XML element whose children pair a Name node with a following Access
 * node. Writing is a no-op, so serialising Rights emits no children.
 */
package com.garlerio.avmha.api;

import androidx.annotation.Keep;

import com.garlerio.avmha.api.data.Rights;

import java.util.LinkedHashMap;
import java.util.Map;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

@Root(name = "RightsConverter", strict = false)
@Keep
public final class RightsConverter implements Converter<Rights> {
    @Override
    public void write(OutputNode node, Rights rights) {
    }

    @Override
    public Rights read(InputNode node) throws Exception {
        // Keeps names in document order, and a repeated name keeps its last access value.
        Map map = (Map) new LinkedHashMap();
        // A null node yields an empty Rights.
        InputNode childNode = node != null ? node.getNext() : null;
        while (childNode != null) {
            if ("Name".equals(childNode.getName())) {
                String rightName = childNode.getValue();
                // The access level follows its right's name as the next child node
                InputNode it = node != null ? node.getNext() : null;
                // If the next child is not Access, it is consumed anyway and checking resumes
                // after it.
                if (it != null && "Access".equals(it.getName())) {
                    String value = it.getValue();
                    // Non-numeric access text throws NumberFormatException out of read.
                    map.put(rightName, Integer.valueOf(Integer.parseInt(value)));
                }
            }
            childNode = node != null ? node.getNext() : null;
        }
        return new Rights(map);
    }
}
