<?xml version="1.0" encoding="UTF-8"?>
<rss version="2.0">
<channel>
<title>${feedTitle}</title>
<link>${feedLink.encodeAsHTML()}</link>
<description>${feedDescription}</description>
<g:each in="${items}" var="item">
<item>
<title>${item.title}</title>
<link>${item.link?.encodeAsHTML()}</link>
<pubDate><g:formatDate date="${item.date}" format="EEE, dd MMM yyyy HH:mm:ss Z"/></pubDate>
<description><g:render template="${item.templateName}" model="${item.model}"/></description>
</item>
</g:each>
</channel>
</rss>
