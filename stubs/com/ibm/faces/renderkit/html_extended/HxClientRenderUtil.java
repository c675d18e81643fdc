// Stand-in for com.ibm.faces.renderkit.html_extended.HxClientRenderUtil of the JSF widget library
// of the web console (no registry serves it): the browser-side script of the library (behaviors,
// Ajax refresh of a panel (a page launched by the refresh's request opened in its place), dialogs and progress bars under hX; the browser and event attachment
// under hX_5; a panel's Ajax refresh as a behaviour and a component by its id under hX_6) and component id lookup; with it the integrated console's context menu functions that the
// context menu servlet's script calls (createContextMenu, UilMenuItem, showContextMenu: a menu at the pointer).
package com.ibm.faces.renderkit.html_extended;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class HxClientRenderUtil {

    private static final String WRITTEN = HxClientRenderUtil.class.getName() + ".written";

    /**
     * The client library; an Ajax refresh sends $$ajaxid (the panel's client id) and $$ajaxmode (1 get, 2 submit), and
     * the submit button whose "get" submits it (in place of the form's submit; a plain button, as in a form's submit,
     * is not sent); a "get" on a panel without a refresh of its own runs that of the first panel within it, and a
     * behavior's "stop" leaves the change of the radio or checkbox clicked (a label's click is left to its control's).
     * The answer's panel takes the old one's place
     * (the old panel's hidden fields, which page scripts hold, stay in it with the answer's values),
     * with the dialogs that the answer shows or hides, and the answer's libraries that the page lacks load and its
     * collected scripts run; an answer without the
     * panel (a page that the request launched) is shown in place of the page.
     */
    static final String LIBRARY = "var hX=window.hX||{c:{},"
        + "addComponent:function(id,o){this.c[id]=o;return o;},"
        + "getComponentById:function(id){return this.c[id]||null;},"
        + "el:function(id){return document.getElementById(id);},"
        + "later:function(f,a){if(document.readyState=='loading')document.addEventListener('DOMContentLoaded',function(){f.apply(hX,a);});},"
        + "run:function(code,el,ev){return code?new Function('event',code).call(el,ev):undefined;},"
        + "behave:function(el,ev,actions,targets,fn){"
        + "if(fn&&hX.run(fn,el,ev)===false)return false;"
        + "var a=(actions||'').toLowerCase().split(';'),t=(targets||'').split(/[;,\\s]+/),k=0,go=true;"
        + "for(var i=0;i<a.length;i++){var x=a[i];if(!x)continue;if(x=='stop'){go=false;continue;}"
        + "var id=t[Math.min(k++,t.length-1)],o=hX.c[id],e=hX.el(id);"
        + "if(x=='get'){if(e&&!e.hxRefresh)e=[].find.call(e.getElementsByTagName('*'),function(d){return d.hxRefresh;});if(e&&e.hxRefresh){e.hxRefresh(el);if(el.type=='submit')go=false;}}else if(x=='click'){if(e&&(e.form||e.tagName=='A'))e.click();else if(e&&e.closest('form'))e.closest('form').submit();}"
        + "else if(x=='show'){if(o&&o.show)o.show();else if(e)e.style.display='';}"
        + "else if(x=='hide'){if(o&&o.hide)o.hide();else if(e)e.style.display='none';}"
        + "else if(x=='submit'){if(el.form)el.form.submit();}}return go||/^(radio|checkbox)$/.test(ev&&ev.target&&ev.target.type);},"
        + "behavior:function(){return {a:{},setAttribute:function(s){var i=s.indexOf(':');this.a[s.substring(0,i)]=s.substring(i+1);},"
        + "dispatchBehavior:function(el,ev){return hX.behave(el,ev,this.a.action,this.a.target,this.a['function']);}};},"
        + "bind:function(id,event,actions,targets,fn,key){var e=hX.el(id);if(!e)return hX.later(hX.bind,arguments);var p=e[event];"
        + "e[event]=function(ev){ev=ev||window.event;if((key&&(ev.keyCode||ev.which)!=key)||(ev&&ev.target&&ev.target.control&&ev.target.control!=ev.target))return p?p.call(e,ev):true;"
        + "if(p&&p.call(e,ev)===false)return false;return hX.behave(e,ev,actions,targets,fn);};},"
        + "fields:function(f,ids){var b=[];for(var i=0;i<f.elements.length;i++){var x=f.elements[i];"
        + "if(!x.name||x.disabled||x.type=='submit'||x.type=='button'||x.type=='image'||x.type=='reset')continue;"
        + "if(ids&&ids.indexOf(x.id)<0)continue;if((x.type=='checkbox'||x.type=='radio')&&!x.checked)continue;"
        + "if(x.tagName=='SELECT'){for(var j=0;j<x.options.length;j++)if(x.options[j].selected)"
        + "b.push(encodeURIComponent(x.name)+'='+encodeURIComponent(x.options[j].value));continue;}"
        + "b.push(encodeURIComponent(x.name)+'='+encodeURIComponent(x.value));}return b;},"
        + "refresh:function(id,submit,params,h){var e=hX.el(id);if(!e)return;e.hxRefresh=function(src){"
        + "if(hX.run(h.onstart,e,null)===false)return;var f=e.parentNode;while(f&&f.tagName!='FORM')f=f.parentNode;"
        + "var url=f?f.action:location.href,b=f?hX.fields(f,submit?null:(params||'').split(/[;,\\s]+/)):[];"
        + "if(submit&&src&&src.name&&src.type=='submit')b.push(encodeURIComponent(src.name)+'='+encodeURIComponent(src.value));"
        + "b.push('$$ajaxid='+encodeURIComponent(id),'$$ajaxmode='+(submit?2:1));var q=b.join('&'),r=new XMLHttpRequest();"
        + "r.open(submit?'POST':'GET',submit?url:url+(url.indexOf('?')<0?'?':'&')+q,true);"
        + "if(submit)r.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
        + "r.onreadystatechange=function(){if(r.readyState!=4)return;if(r.status!=200){hX.run(h.onerror,e,null);return;}"
        + "var d=document.createElement('div'),done=[];d.innerHTML=r.responseText;"
        + "var find=function(k){var all=d.getElementsByTagName('*');for(var i=0;i<all.length;i++)if(all[i].id==k)return all[i];return null;},n=find(id);"
        + "if(!n){hX.run(h.oncomplete,e,null);if(r.responseURL)location.href=r.responseURL;return;}"
        // the panel's hidden fields stay in the page (its scripts hold them, as View and Collect Inventory's selectedNode) with the answer's values
        + "var hv=n.querySelectorAll('input[type=hidden][id]'),cp=hX.el(id);for(var i=0;i<hv.length;i++){var o=hX.el(hv[i].id);"
        + "if(o&&cp&&cp.contains(o)){o.value=hv[i].value;hv[i].parentNode.replaceChild(o,hv[i]);}}"
        + "for(var k in hX.c){var a=hX.c[k].dialog?find(k):null,cur=hX.el(k);if(!a||!cur||n.contains(a)||(a.style.display=='none')==(cur.style.display=='none'))continue;"
        + "cur.parentNode.replaceChild(a,cur);done.push(a);}"
        + "if(!done.some(function(a){return a.contains(n);})){var cur=hX.el(id);cur.parentNode.replaceChild(n,cur);done.push(n);}"
        // the answer form's hidden fields that the page's form lacks (a command link's _idcl, first written with the dialog)
        + "var hs=d.getElementsByTagName('input');for(var i=0;i<hs.length;i++)if(hs[i].type=='hidden'&&f&&hs[i].name&&!f.elements[hs[i].name])f.appendChild(hs[i].cloneNode(true));"
        + "var s=d.getElementsByTagName('script'),p=document.getElementsByTagName('script'),have={},libs=[];"
        + "for(var i=0;i<p.length;i++)have[p[i].src]=1;for(var i=0;i<s.length;i++)if(s[i].src&&!have[s[i].src])libs.push(s[i].src);"
        + "var go=function(){if(libs.length){var x=document.createElement('script');x.src=libs.shift();x.onload=x.onerror=go;"
        + "document.head.appendChild(x);return;}"
        + "done.forEach(function(x){var s=x.getElementsByTagName('script');for(var i=0;i<s.length;i++)(0,eval)(s[i].text);});"
        + "for(var i=0;i<s.length;i++)if(s[i].className=='hxCollected')(0,eval)(s[i].text);"
        + "hX.run(h.oncomplete,n,null);};go();};r.send(submit?q:null);};},"
        + "dialog:function(id,show,onshow,onhide){var e=hX.el(id);var o={dialog:true,show:function(){if(hX.run(onshow,e,null)===false)return;"
        + "e.style.display='flex';},hide:function(){if(hX.run(onhide,e,null)===false)return;e.style.display='none';}};"
        + "if(!show)e.style.display='none';return hX.addComponent(id,o);},"
        + "progress:function(id,auto,ms,hidden){var e=hX.el(id),bar=e.getElementsByTagName('div')[1],p=0,t=null;"
        + "var o={visible:function(){e.style.display='';},hide:function(){e.style.display='none';},"
        + "redraw:function(){bar.style.width=p+'%';},"
        + "start:function(){if(t)return;t=setInterval(function(){p=auto?(p+5)%105:Math.min(p+5,100);o.redraw();},ms||500);},"
        + "stop:function(){if(t)clearInterval(t);t=null;}};if(hidden)o.hide();return hX.addComponent(id,o);},"
        + "spin:function(id,d){var e=hX.el(id);if(!e)return hX.later(hX.spin,arguments);e.onkeydown=function(ev){ev=ev||window.event;var k=ev.keyCode;"
        + "if(k!=38&&k!=40)return true;var v=e.value,p=e.selectionStart||0,re=/\\d+/g,m,all=[];while((m=re.exec(v)))all.push(m);"
        + "for(var i=0;i<all.length;i++){var a=all[i];if(p<a.index||p>a.index+a[0].length)continue;"
        + "var s=d[d.length-(all.length-i)]||1,n=Math.max(parseInt(a[0],10)+(k==38?s:-s),0),t=String(n);"
        + "while(t.length<a[0].length)t='0'+t;e.value=v.substring(0,a.index)+t+v.substring(a.index+a[0].length);"
        + "e.selectionStart=e.selectionEnd=p;return false;}return true;};}};"
        + "var hX_5=window.hX_5||{brw:{m_isFirefox:navigator.userAgent.indexOf('Firefox')>=0},"
        + "attachEvent:function(el,ev,t,code){var w=el==document.body&&(ev=='onload'||ev=='onunload')?window:el;"
        + "w.addEventListener(ev.substring(2),function(e){return hX.run(code,el,e);});return 0;}};"
        + "var hX_6=window.hX_6||{getComponentById:function(id){return hX.getComponentById(id);},getBehaviorById:function(id,type,event){return {dispatchBehavior:function(el,ev){var e=hX.el(id);if(e&&e.hxRefresh)e.hxRefresh();}};}};"
        // the host console's context menus, which the menu script of the context menu servlet builds and shows
        + "var hXm=window.hXm||{menus:{},open:null,x:0,y:0,"
        + "close:function(){if(hXm.open&&hXm.open.parentNode)hXm.open.parentNode.removeChild(hXm.open);hXm.open=null;},"
        + "draw:function(menu){var d=document.createElement('div');d.style.cssText='position:absolute;z-index:1000;background:#fff;"
        + "border:1px solid #888;padding:2px 0;font:12px sans-serif;white-space:nowrap;box-shadow:2px 2px 4px #aaa;';"
        + "menu.items.forEach(function(it){var e=document.createElement('div');d.appendChild(e);"
        + "if(!it){e.style.cssText='border-top:1px solid #ccc;margin:2px 0;';return;}"
        + "e.textContent=it.text+(it.submenu?' \u25b8':'');e.style.cssText='position:relative;padding:3px 16px;cursor:default;'"
        + "+(it.enabled?'':'color:#999;')+(it.isDefault?'font-weight:bold;':'');var s=null;"
        + "e.addEventListener('mouseenter',function(){if(!it.enabled)return;e.style.background='#cde';"
        + "if(it.submenu){s=hXm.draw(it.submenu);s.style.left='100%';s.style.top='0';e.appendChild(s);}});"
        + "e.addEventListener('mouseleave',function(){e.style.background='';if(s)e.removeChild(s);s=null;});"
        + "if(!it.submenu)e.addEventListener('click',function(ev){if(!it.enabled)return;"
        + "if(it.action)hX.run(it.action,e,ev);else if(it.url)location.href=it.url;hXm.close();});});return d;}};"
        + "if(!hXm.on){hXm.on=true;"
        + "document.addEventListener('mousedown',function(e){hXm.x=e.pageX;hXm.y=e.pageY;if(hXm.open&&!hXm.open.contains(e.target))hXm.close();},true);}"
        + "function getContextMenu(id){return hXm.menus[id]||null;}"
        + "function createContextMenu(id,ltr){return hXm.menus[id]={items:[],add:function(i){this.items.push(i);},"
        + "addSeparator:function(){this.items.push(null);}};}"
        + "function UilMenuItem(text,enabled,url,action,submenu,icon,isDefault){this.text=text;this.enabled=enabled;this.url=url;"
        + "this.action=action;this.submenu=submenu;this.icon=icon;this.isDefault=isDefault;}"
        + "function showContextMenu(menu,sourceId){hXm.close();var d=hXm.draw(menu);d.style.left=hXm.x+'px';d.style.top=hXm.y+'px';"
        + "document.body.appendChild(d);hXm.open=d;}";

    /** Makes the client library available to the page, once per response. */
    public static void initJSLibraries(UIComponent component, FacesContext context) throws IOException {
        Map<String, Object> request = context.getExternalContext().getRequestMap();
        if (request.containsKey(WRITTEN))
            return;
        request.put(WRITTEN, Boolean.TRUE);
        writeScript(context.getResponseWriter(), component, LIBRARY);
    }

    public static void writeScript(ResponseWriter w, UIComponent component, String script) throws IOException {
        w.startElement("script", component);
        w.writeAttribute("type", "text/javascript", null);
        w.write(script);
        w.endElement("script");
    }

    /**
     * The ids (separated by ';' or ',') as client ids, found from the component; an id not found (a component that the
     * page declares later, not yet in the view at its first render) is taken in the component's naming container, an
     * id with a ':' stays.
     */
    public static String convertComponentIdsToClientIds(String ids, UIComponent component) {
        FacesContext context = FacesContext.getCurrentInstance();
        StringBuilder b = new StringBuilder();
        for (String id : ids.split("[;,]")) {
            String trimmed = id.trim();
            UIComponent found = trimmed.length() == 0 ? null : find(component, trimmed);
            UIComponent container = component.getParent();
            while (container != null && !(container instanceof NamingContainer))
                container = container.getParent();
            if (b.length() > 0)
                b.append(';');
            b.append(found != null ? found.getClientId(context) : container == null || trimmed.length() == 0
                || trimmed.indexOf(':') >= 0 ? trimmed : container.getClientId(context) + ':' + trimmed);
        }
        return b.toString();
    }

    static UIComponent find(UIComponent from, String id) {
        try {
            UIComponent found = from.findComponent(id);
            if (found != null)
                return found;
        } catch (IllegalArgumentException e) {
            // the id names no component from here; search the whole view
        }
        return Utils.findComponent(FacesContext.getCurrentInstance().getViewRoot(), id);
    }
}
